package app.util.scheduler;

import io.reactivex.Scheduler;

/** The schedulers that the view models run their remote and database calls on. */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
