package kotlinjvm;

/** kotlin.jvm.internal.FunctionAdapter (getFunctionDelegate) under an invented name. */
public interface FunctionBase extends kotlin.jvm.internal.FunctionAdapter {
}
