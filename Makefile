V = 15-robolectric-14663667-2
JAR = $(HOME)/.m2/repository/org/robolectric/android-all/$(V)/android-all-$(V).jar

all:
	mvn -q dependency:get -Dartifact=org.robolectric:android-all:$(V)
	mkdir -p target/r
	aapt package -f -M AndroidManifest.xml -S res -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk
	javac -d target/classes -cp $(JAR) $$(find src stubs target/r -name '*.java')
