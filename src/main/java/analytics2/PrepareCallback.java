/*
 * Single-method contract that hands a Bundle of extras to an implementation to prepare.
 */
package analytics2;

import android.os.Bundle;

public interface PrepareCallback {
  void prepare(Bundle extras);
}
