/*
 * A cancellation exception that records the Job it belongs to. Instances compare by message, job
 * and cause, so two built from the same three values are equal and hash alike. It keeps no stack
 * trace.
 */
package qualatra.async;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException2 extends CancellationException {
    /**
     * Transient, so the job is left out when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException2(String message, Throwable cause, Job job2) {
        super(message);
        this.job = job2;
        // initCause is only called with a real cause; a null cause leaves the cause unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException2)) {
            return false;
        }
        JobCancellationException2 jobCancellationException2 = (JobCancellationException2) other;
        if (!Intrinsics.areEqual((Object) jobCancellationException2.getMessage(), (Object) getMessage()) || !Intrinsics.areEqual(jobCancellationException2.job, this.job) || !Intrinsics.areEqual((Object) jobCancellationException2.getCause(), (Object) getCause())) {
            return false;
        }
        return true;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Skips capturing the call stack and leaves an empty trace. This also runs from the
        // Throwable constructor, before job is assigned.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        String it = getMessage();
        // Hashing requires a non-null message, and job is dereferenced without a check, so both
        // must be set.
        Intrinsics.checkNotNull(it);
        int result = it.hashCode();
        int result2 = this.job.hashCode();
        Throwable cause = getCause();
        return (((result * 31) + result2) * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append(super.toString()).append("; job=");
        return append.append(this.job).toString();
    }
}
