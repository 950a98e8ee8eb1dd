// Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher), which no registry
// serves. Only the members the app calls. It runs on the platform JobScheduler.
package com.firebase.jobdispatcher;

/**
 * A job service (declare it with android.permission.BIND_JOB_SERVICE and schedule it with
 * android.app.job.JobScheduler). Subclasses implement onStartJob/onStopJob with this package's
 * JobParameters and call jobFinished when work they left running is done.
 */
public abstract class JobService extends android.app.job.JobService {

    /** Return true if work goes on after returning; call jobFinished when it is done. */
    public abstract boolean onStartJob(JobParameters job);

    /** Return true if the job should be tried again later. */
    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        jobFinished(job.platformParameters, needsReschedule);
    }

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(new JobParameters(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(new JobParameters(params));
    }
}
