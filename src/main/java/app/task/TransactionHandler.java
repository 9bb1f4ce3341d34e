/*
 * An empty final class that declares it implements e5.b_2 and adds no members.
 */
package app.task;

public final class TransactionHandler implements e5.b_2 {
}
