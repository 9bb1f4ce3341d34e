/*
 * Inflates the newsfeed award cell layout for a RecyclerView and exposes its child views as typed
 * fields. inflate resolves the required ids in a fixed order, with one nested null check per view,
 * and builds the binding only when every check passes. The local id always holds the last id
 * tried, so when a lookup fails, the thrown NullPointerException names exactly the missing view's
 * resource. The root is a MaterialCardView, which getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.CircularViewText;
import com.valbemex.client.osiris.uicomponents.OsirisTitleSubTitleView;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.getstream.avatarview.AvatarView;

import androidx.viewbinding.ViewBinding;

/**
 * Класс-обертка над разметкой {@link R.layout#newsfeed_award_cell}.
 */
public final class AwardCellBinding implements ViewBinding {

  /**
   * Корневое представление.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * Текстовое поле для отображения названия награды.
   */
  @NonNull
  public final MaterialTextView awardName;
  /**
   * Баннер получателя награды.
   */
  @NonNull
  public final AppCompatImageView awardeeBanner;
  /**
   * Аватар получателя награды на баннере.
   */
  @NonNull
  public final AvatarView awardeeProfile;
  /**
   * Корневое представление разметки. Эквивалентно полю {@link AwardCellBinding#card}.
   */
  @NonNull
  public final MaterialCardView cardRoot;
  /**
   * Аватар первого получателя награды.
   */
  @NonNull
  public final AvatarView firstAwardeeProfile;
  /**
   * Кастомная вью для отображения кол-ва дополнительных получателей награды.
   */
  @NonNull
  public final CircularViewText moreAwardeeCount;
  /**
   * Анимация лайка.
   */
  @NonNull
  public final LottieAnimationView likeAnimation;
  /**
   * Текстовое поле для отображения программы и даты.
   */
  @NonNull
  public final MaterialTextView programAndDate;
  /**
   * Compose-представление для реакций.
   */
  @NonNull
  public final ComposeView reactionCompose;
  /**
   * Кастомная вью слоя с соц. активностью.
   */
  @NonNull
  public final SocialActionLayout socialActionLayout;
  /**
   * Кастомная вью для отображения заголовка и подзаголовка.
   */
  @NonNull
  public final OsirisTitleSubTitleView titleSubTitle;

  /**
   * Stores the views as given, with no checks of its own. inflate passes the same card object for
   * both card and cardRoot.
   */
  public AwardCellBinding(@NonNull MaterialCardView card, @NonNull MaterialTextView awardName,
      @NonNull AppCompatImageView awardeeBanner, @NonNull AvatarView awardeeProfile,
      @NonNull MaterialCardView cardRoot, @NonNull AvatarView firstAwardeeProfile,
      @NonNull CircularViewText moreAwardeeCount, @NonNull LottieAnimationView likeAnimation,
      @NonNull MaterialTextView programAndDate, @NonNull ComposeView reactionCompose,
      @NonNull SocialActionLayout socialActionLayout,
      @NonNull OsirisTitleSubTitleView titleSubTitle) {
    this.card = card;
    this.awardName = awardName;
    this.awardeeBanner = awardeeBanner;
    this.awardeeProfile = awardeeProfile;
    this.cardRoot = cardRoot;
    this.firstAwardeeProfile = firstAwardeeProfile;
    this.moreAwardeeCount = moreAwardeeCount;
    this.likeAnimation = likeAnimation;
    this.programAndDate = programAndDate;
    this.reactionCompose = reactionCompose;
    this.socialActionLayout = socialActionLayout;
    this.titleSubTitle = titleSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return card;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from the
   * RecyclerView while leaving the view unattached. RecyclerView item views must not be attached
   * by the inflater; the RecyclerView adds them itself.
   */
  @NonNull
  public static AwardCellBinding inflate(@NonNull LayoutInflater inflater,
                                         @NonNull RecyclerView parent) {
    View root = inflater.inflate(R.layout.newsfeed_award_cell, parent, false);
    // id is reassigned before every lookup, and the failure path reads it to report the missing
    // view. For example, if awardeeBanner is absent, id still equals R.id.awardeeBanner when
    // control falls out of the nest.
    int id = R.id.awardName;
    // The cast is checked only at run time. A view with the right id but a different class throws
    // ClassCastException here rather than the NullPointerException below.
    MaterialTextView awardName = (MaterialTextView) o_2.l(root, id);
    if (awardName != null) {
      id = R.id.awardeeBanner;
      AppCompatImageView awardeeBanner = (AppCompatImageView) o_2.l(root, id);
      if (awardeeBanner != null) {
        id = R.id.awardeeProfileOnBanner;
        AvatarView awardeeProfile = (AvatarView) o_2.l(root, id);
        if (awardeeProfile != null) {
          // The root is cast directly, with no lookup. The layout's top element must be a
          // MaterialCardView, or a ClassCastException is thrown.
          MaterialCardView card = (MaterialCardView) root;
          id = R.id.constraintLayout;
          ConstraintLayout cardRoot = (ConstraintLayout) o_2.l(root, id);
          if (cardRoot != null) {
            id = R.id.firstAwardeeProfile;
            AvatarView firstAwardeeProfile = (AvatarView) o_2.l(root, id);
            if (firstAwardeeProfile != null) {
              id = R.id.headerGuide;
              Guideline guideline = (Guideline) o_2.l(root, id);
              if (guideline != null) {
                id = R.id.moreAwardeeProfileCount;
                CircularViewText moreAwardeeCount = (CircularViewText) o_2.l(root, id);
                if (moreAwardeeCount != null) {
                  id = R.id.osirisLikeAnimation;
                  LottieAnimationView likeAnimation = (LottieAnimationView) o_2.l(root, id);
                  if (likeAnimation != null) {
                    id = R.id.programAndDateView;
                    MaterialTextView programAndDate = (MaterialTextView) o_2.l(root, id);
                    if (programAndDate != null) {
                      id = R.id.reactionComposeSocialAction;
                      ComposeView reactionCompose = (ComposeView) o_2.l(root, id);
                      if (reactionCompose != null) {
                        id = R.id.socialActionLayout;
                        SocialActionLayout socialActionLayout = (SocialActionLayout) o_2.l(root, id);
                        if (socialActionLayout != null) {
                          id = R.id.titleSubTitle;
                          OsirisTitleSubTitleView titleSubTitle = (OsirisTitleSubTitleView) o_2.l(root, id);
                          if (titleSubTitle != null) {
                            // card fills both the card and the cardRoot parameters, which is why
                            // the two fields refer to the same view.
                            return new AwardCellBinding(card, awardName, awardeeBanner, awardeeProfile,
                                card, firstAwardeeProfile, moreAwardeeCount, likeAnimation,
                                programAndDate, reactionCompose, socialActionLayout, titleSubTitle);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only when some lookup returned null. getResourceName turns the int id
    // into a qualified name of the form package:id/awardName for the message.
    String idName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(idName));
  }

}
