/*
 * Configuration callback that HtmlPreview passes to the WebView. For each WebView it receives, it
 * turns off nested scrolling and scroll-container behaviour, enables JavaScript, and allows media
 * playback without a user gesture.
 */
package app.dialog;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Sets up the preview WebView: no nested scrolling, JavaScript and media autoplay enabled.
public final class WebViewConfigurer extends Lambda implements Function1 {
    public WebViewConfigurer( ) {
        super( 1 );
    }

    /**
     * The class has no state, so this single instance is shared by every preview.
     */
    public final static WebViewConfigurer instance = new WebViewConfigurer();

    @Override
    public final Object invoke( Object frame ) {
        WebView view = (WebView) frame;
        Intrinsics.checkNotNullParameter( view, "it" );
        view.setNestedScrollingEnabled( false );
        view.setScrollContainer( false );
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled( true );
        // With no user gesture required, embedded media is allowed to start playing on its own.
        settings.setMediaPlaybackRequiresUserGesture( false );
        return Unit.INSTANCE;
    }
}
