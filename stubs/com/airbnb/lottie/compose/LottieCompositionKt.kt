@file:JvmName("LottieCompositionKt")

package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Adapter: lottie-compose's rememberLottieComposition (RememberLottieCompositionKt) under the name
 * the code calls it by, with the spec's other arguments at their defaults; [RawRes] makes the
 * LottieCompositionSpec.RawRes that Java can't construct (a value class).
 */
fun RawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

@Suppress("UNCHECKED_CAST")
fun rememberLottieComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
    x0.FnRef(remember).invoke(spec, composer, 0) as LottieCompositionResult

private val remember: @Composable (LottieCompositionSpec) -> LottieCompositionResult = @Composable { spec ->
    rememberLottieComposition(spec)
}
