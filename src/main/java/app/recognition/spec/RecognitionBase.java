package app.recognition.spec;

import android.graphics.Path;

import events.Event;

import imaging.Image;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import layout.LayoutSpec;

import membership.Member;

import products.ActivityInjectorBase;
import products.PromoProduct;

import substitution.Layout;

public abstract class RecognitionBase {

    public abstract Path createPath(float x, float y, float x2, float y2);

    public abstract Layout createLayout(LayoutSpec layoutSpec);

    public abstract void drawText(PromoProduct promoProduct, String text);

    public abstract void drawTextAt(PromoProduct promoProduct, int x, String y);

    public abstract void drawLabel(PromoProduct promoProduct, String label);

    public abstract void drawImage(PromoProduct promoProduct, Image image);

    public abstract void onEvent(Event event, ActivityInjectorBase shape);

    public abstract void onError(PromoProduct promoProduct, Throwable throwable);

    public abstract void onMember(Member member);

    public abstract void swapMembers(Member member1, Member member2);

    /**
     * A null member fails fast through the Kotlin parameter check. The collection is passed on
     * unchecked, so a null or empty collection is left to Member.addAll.
     */
    public void addMembers(Member member, Collection collection) {
        Intrinsics.checkNotNullParameter(member, "member");
        member.addAll(collection);
    }
}
