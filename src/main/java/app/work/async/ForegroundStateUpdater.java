package app.work.async;

import androidx.work.impl.model.WorkSpecKt;
import app.work.foreground.SystemForegroundDispatcher;

import androidx.work.impl.model.WorkSpec;

/**
 * Records a work spec with the dispatcher when it is run, but only if the spec is running and has
 * constraints to track.
 */
public final class ForegroundStateUpdater implements Runnable {
  public final SystemForegroundDispatcher processor;
  public final String workSpecId;

  public ForegroundStateUpdater(SystemForegroundDispatcher processor,
      String workSpecId) {
    this.processor = processor;
    this.workSpecId = workSpecId;
  }

  @Override
  public final void run() {
    SystemForegroundDispatcher processor = this.processor;
    String workSpecId = this.workSpecId;

    WorkSpec workSpec = processor.y.f.c(workSpecId);
    if (workSpec != null && workSpec.hasConstraints()) {
      // D, E and the call to F all happen under A's monitor, so the map and the list change
      // together.
      synchronized (processor.A) {
        processor.D.put(WorkSpecKt.generationalId(workSpec), workSpec);
        processor.E.add(workSpec);
        processor.F.d(processor.E);
      }
    }
  }
}
