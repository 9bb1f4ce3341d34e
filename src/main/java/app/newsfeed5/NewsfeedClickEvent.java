package app.newsfeed5;

import android.graphics.Typeface;
import android.view.ViewGroup;

import app.shop.ScreenData;

/**
 * The base of the newsfeed's click events (the sealed class that R8 merged into ScreenData): an
 * event only carries the clicked item's data to NewsfeedEventListener.handleEvent, so none of the
 * members merged into ScreenData from other classes apply to it, and none is ever called on one.
 */
public abstract class NewsfeedClickEvent extends ScreenData {

    private static UnsupportedOperationException notAnEventMember() {
        return new UnsupportedOperationException("not a member of a newsfeed click event");
    }

    @Override
    public long createAnimator(ViewGroup viewGroup, androidx.transition.g_2 transition, l5.i_2 start, l5.i_2 end) {
        throw notAnEventMember();
    }

    @Override
    public Object getValue(v1.i_2 key) {
        throw notAnEventMember();
    }

    @Override
    public boolean isEnabled() {
        throw notAnEventMember();
    }

    @Override
    public boolean isSelected(v1.c_2 selection) {
        throw notAnEventMember();
    }

    @Override
    public boolean matchesFilter(s6.e_2 size) {
        throw notAnEventMember();
    }

    @Override
    public void bindListener(l5.i_2 values) {
        throw notAnEventMember();
    }

    @Override
    public void reset() {
        throw notAnEventMember();
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        throw notAnEventMember();
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        throw notAnEventMember();
    }

    @Override
    public et.c0_2 convert(ht.h_2 source) {
        throw notAnEventMember();
    }

    @Override
    public void subscribeActual(yp.b_2 observer) {
        throw notAnEventMember();
    }
}
