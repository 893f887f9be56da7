/*
 * Adds up the cache size that StorageStatsManager reports for each installed application and shows
 * the total as a readable size. onCreate shows the scanning layout and starts an AsyncTask.
 * onPreExecute finds the loading indicator on the UI thread, doInBackground adds each package's
 * bytes into cacheBytes, and onPostExecute hides the indicator and replaces the screen with one
 * TextView. cacheBytes is the state the background scan and the UI step share.
 */
package com.brivomex.power.booster.cleanram.antivirus.memory.master.cooler.junkcleaner.trojan.ActivitiesAndFragments;

import android.app.Activity;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.cmsecurity.antivirus.litepro.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CacheScanningActivity extends Activity {
    AVLoadingIndicatorView loadingIndicator;
    /**
     * Running total in bytes; it starts at 0, is only added to during the scan, and is read once
     * the scan finishes.
     */
    long cacheBytes;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cache_scanning);
        new GetPackegeData().execute();
    }

    static void collectPackageData(CacheScanningActivity activity) {
        StorageStatsManager statsManager = activity.getSystemService(StorageStatsManager.class);
        for (ApplicationInfo app : activity.getPackageManager().getInstalledApplications(0)) {
            try {
                // Queries are made for the current user only; a package whose query throws adds
                // nothing and the loop goes on, so the total covers only the packages that
                // answered.
                activity.cacheBytes += statsManager.queryStatsForPackage(app.storageUuid, app.packageName, Process.myUserHandle()).getCacheBytes();
            } catch (Exception e) {
            }
        }
    }

    static void showScanResults(CacheScanningActivity activity) {
        TextView textView = new TextView(activity);
        // formatFileSize turns the raw byte count into a sized unit, so 2500000 bytes show as
        // about 2.5 MB.
        textView.setText(Formatter.formatFileSize(activity, activity.cacheBytes));
        // Replaces the whole scanning layout, so the indicator and its views are no longer on
        // screen.
        activity.setContentView(textView);
    }

    class GetPackegeData extends AsyncTask<Void, Void, Void> {
        private GetPackegeData() {
        }

        protected Void runScan(Void... voidArr) {
            // Runs off the UI thread; results are shown only after onPostExecute.
            CacheScanningActivity.collectPackageData(CacheScanningActivity.this);
            return null;
        }

        protected void onScanFinished(Void voidR) {
            super.onPostExecute(voidR);
            // Only show the results once, while the loading indicator is still visible
            if (CacheScanningActivity.this.loadingIndicator.isShown()) {
                // Hiding it makes isShown() false, so a later call skips
                // showScanResults.
                CacheScanningActivity.this.loadingIndicator.setVisibility(View.GONE);
                CacheScanningActivity.showScanResults(CacheScanningActivity.this);
            }
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            return runScan(voidArr);
        }

        @Override
        protected void onPostExecute(Void voidR) {
            onScanFinished(voidR);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the scan starts, so the indicator is set before
            // onPostExecute reads it.
            CacheScanningActivity.this.loadingIndicator = CacheScanningActivity.this.findViewById(R.id.avi);
        }
    }
}
