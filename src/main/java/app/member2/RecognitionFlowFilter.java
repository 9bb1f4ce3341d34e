/*
 * Accepts a Module only when its doNotShowInRecognitionFlow flag is false; any other object fails
 * the cast.
 */
package app.member2;

import java.util.function.Predicate;

import app.criteria.Module;

public final class RecognitionFlowFilter implements Predicate {
   @Override
   public final boolean test(Object obj) {
      Module module = (Module)obj;
      return !module.getBoolean("doNotShowInRecognitionFlow");
   }
}
