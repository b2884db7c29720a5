/*
 * Binds the dialog_single_card_condition layout, exposing ok and cancel buttons, three containers,
 * a remark field with its input layout, three image buttons and seven text views. Both inflate
 * overloads hand the inflated tree to bind. bind checks seventeen child ids in field-name order
 * and passes them with the root to the private constructor, so each instance holds every view
 * non-null. Callers use getRoot() as dialog content and the public fields to fill in text, show or
 * hide containers and attach listeners; the class adds no behaviour beyond the lookup.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class DialogSingleObdeRioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LinearLayout containerAnyCard;

  /**
   * Same type as the root but found by its own id below it, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout containerAnyInCollection;

  /**
   * The three containers have three different types, and each cast in bind must match its element
   * in the layout.
   */
  @NonNull
  public final FrameLayout containerSpecCard;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final AppCompatImageButton ibEditCollection;

  /**
   * ibInvert1 and ibInvert2 are distinct views, bound from ib_invert_1 and ib_invert_2
   * respectively.
   */
  @NonNull
  public final AppCompatImageButton ibInvert1;

  @NonNull
  public final AppCompatImageButton ibInvert2;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextView tvAnyCard;

  @NonNull
  public final TextView tvCaption2;

  @NonNull
  public final TextView tvCollectionCardCount;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  private DialogSingleObdeRioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull LinearLayout containerAnyCard, @NonNull ConstraintLayout containerAnyInCollection,
      @NonNull FrameLayout containerSpecCard, @NonNull TextInputEditText etRemark,
      @NonNull AppCompatImageButton ibEditCollection, @NonNull AppCompatImageButton ibInvert1,
      @NonNull AppCompatImageButton ibInvert2, @NonNull TextInputLayout tilRemark,
      @NonNull TextView tvAnyCard, @NonNull TextView tvCaption2,
      @NonNull TextView tvCollectionCardCount, @NonNull TextView tvCollectionName,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.containerAnyCard = containerAnyCard;
    this.containerAnyInCollection = containerAnyInCollection;
    this.containerSpecCard = containerSpecCard;
    this.etRemark = etRemark;
    this.ibEditCollection = ibEditCollection;
    this.ibInvert1 = ibInvert1;
    this.ibInvert2 = ibInvert2;
    this.tilRemark = tilRemark;
    this.tvAnyCard = tvAnyCard;
    this.tvCaption2 = tvCaption2;
    this.tvCollectionCardCount = tvCollectionCardCount;
    this.tvCollectionName = tvCollectionName;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static DialogSingleObdeRioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleObdeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_single_card_condition, a layout not named after this class. Attach stays
    // false, and a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_single_card_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleObdeRioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // On a break, id still holds the last id tried. A full pass returns inside the block, so the
    // throw below runs only for a missing view.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.container_any_card;
      // A view found under this id but of another type raises ClassCastException here rather than
      // the missing-view error.
      LinearLayout containerAnyCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAnyCard == null) {
        break missingId;
      }

      id = R.id.container_any_in_collection;
      ConstraintLayout containerAnyInCollection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAnyInCollection == null) {
        break missingId;
      }

      id = R.id.container_spec_card;
      FrameLayout containerSpecCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSpecCard == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ib_edit_collection;
      AppCompatImageButton ibEditCollection = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibEditCollection == null) {
        break missingId;
      }

      // Lookups run in field-name order. For example, when both ib_invert_2 and tv_title are
      // absent, only ib_invert_2 is reported, and tv_title shows up on the next run after that is
      // fixed.
      id = R.id.ib_invert_1;
      AppCompatImageButton ibInvert1 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibInvert1 == null) {
        break missingId;
      }

      id = R.id.ib_invert_2;
      AppCompatImageButton ibInvert2 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibInvert2 == null) {
        break missingId;
      }

      id = R.id.til_remark;
      TextInputLayout tilRemark = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      id = R.id.tv_any_card;
      TextView tvAnyCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnyCard == null) {
        break missingId;
      }

      id = R.id.tv_caption_2;
      TextView tvCaption2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption2 == null) {
        break missingId;
      }

      id = R.id.tv_collection_card_count;
      TextView tvCollectionCardCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCardCount == null) {
        break missingId;
      }

      id = R.id.tv_collection_name;
      TextView tvCollectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.tv_description_1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Swapping two of the three
      // image buttons or seven TextViews would still compile but would bind views to the wrong
      // fields.
      return new DialogSingleObdeRioBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          containerAnyCard, containerAnyInCollection, containerSpecCard, etRemark,
          ibEditCollection, ibInvert1, ibInvert2, tilRemark, tvAnyCard, tvCaption2,
          tvCollectionCardCount, tvCollectionName, tvDescription1, tvDescription2, tvTitle);
    }
    // getResourceName maps the int id back to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
