package a0;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Adapter: androidx.compose.foundation.lazy.LazyItemScope under its minified name. The composable
 * lambdas of {@code x0.b_2} are given the item scope as this type ({@code x0.Scopes}).
 */
public interface h_2 extends LazyItemScope {
}
