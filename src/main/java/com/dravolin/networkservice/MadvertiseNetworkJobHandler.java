package com.dravolin.networkservice;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dravolin.persistence.DravoLinPreferences;

public class MadvertiseNetworkJobHandler {

    /* ================= STATIC ================ */

    private final static int JOB_ID = 2500;

    /* ================ METHODS ================ */

    /**
     * Schedule the periodic network job with the JobScheduler, replacing any previous one.
     * @param context The application context.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void scheduleJob(Context context) {

        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context.getApplicationContext(),
                MadvertiseNetworkJob.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(DravoLinPreferences.getInstance(context).getResyncInterval())
                .setPersisted(true)
                .build();

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        if (jobScheduler != null) {
            jobScheduler.cancel(JOB_ID);
            jobScheduler.schedule(jobInfo);
        }
    }
}
