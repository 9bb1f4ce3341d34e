package app.work.async;

import androidx.compose.ui.platform.r2_2;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import app.work.model.WorkSpec;

/**
 * Records a work spec with the dispatcher when it is run, but only if the spec exists and reports
 * itself running.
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
    if (workSpec != null && workSpec.isRunning()) {
      // D, E and the call to F all happen under A's monitor, so the map and the list change
      // together.
      synchronized (processor.A) {
        processor.D.put(r2_2.n(workSpec), workSpec);
        processor.E.add(workSpec);
        processor.F.d(processor.E);
      }
    }
  }
}
