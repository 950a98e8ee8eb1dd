// Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher), which no registry
// serves. Only the members the app calls. It runs on the platform JobScheduler.
package com.firebase.jobdispatcher;

/** The parameters of one run of a job, wrapping the platform's. */
public final class JobParameters {

    final android.app.job.JobParameters platformParameters;

    JobParameters(android.app.job.JobParameters platformParameters) {
        this.platformParameters = platformParameters;
    }
}
