package app.shop2;

import internal.ComposableLambda;
import internal.ComposableLambdaKt;

/**
 * Composable lambda instances shared by the redeem button and the text field decoration.
 */
public final class ButtonContents {
    /**
     * Each content lambda is created once when the class loads and shared by every caller. Each
     * one has its own fixed key.
     */
    public static final ComposableLambda redeemTextContent = ComposableLambdaKt.c(1057504156,
            RedeemTextLambda.INSTANCE, false);
    public static final ComposableLambda elevatedButtonContent = ComposableLambdaKt.c(1803525942,
            ElevatedRedeemButtonLambda.INSTANCE, false);
    public static final ComposableLambda textFieldContent = ComposableLambdaKt.c(-110683316,
            InnerTextFieldLambda.INSTANCE, false);
}
