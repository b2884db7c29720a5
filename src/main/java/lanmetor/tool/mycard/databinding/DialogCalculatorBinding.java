/*
 * Gives typed access to the twenty views of the calculator dialog layout, among them three lists,
 * a scroll container, text inputs and two button rows. inflate creates the layout and passes its
 * root to bind, which can also be called on a root that is already inflated. bind looks up each
 * child by id and stops at the first one it cannot find, reporting it in an exception. Otherwise
 * it builds the binding through the private constructor. The fields are final and set once, so
 * each binding refers to one inflated tree; inflating again yields a separate set of views.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.ui.RecyclerViewInNestedScrollView;

public final class DialogCalculatorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCalculate;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final MaterialButton btnNew;

  @NonNull
  public final MaterialButton btnPlusOne;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnViewExample;

  @NonNull
  public final LinearLayout containerSum;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final EditText etHandCardsCount;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final LinearLayout llShortcuts;

  @NonNull
  public final AutoCompleteTextView menuDeckCardCount;

  @NonNull
  public final RecyclerView rvConditions;

  /**
   * Declared with the project's own RecyclerViewInNestedScrollView type, so users of this field
   * get that class's members without a cast. The generic lookup in bind casts to this type at
   * assignment, so any other view class under rv_hand_cards throws ClassCastException there.
   */
  @NonNull
  public final RecyclerViewInNestedScrollView rvHandCards;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilDeckCardCount;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the fields and the lookups in bind; only bind calls this,
   * with every argument already checked against null.
   */
  private DialogCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCalculate, @NonNull MaterialButton btnDetails,
      @NonNull MaterialButton btnMinusOne, @NonNull MaterialButton btnNew,
      @NonNull MaterialButton btnPlusOne, @NonNull MaterialButton btnReset,
      @NonNull MaterialButton btnViewExample, @NonNull LinearLayout containerSum,
      @NonNull MaterialCardView cvContainer, @NonNull EditText etHandCardsCount,
      @NonNull LinearLayout llCounts, @NonNull LinearLayout llShortcuts,
      @NonNull AutoCompleteTextView menuDeckCardCount, @NonNull RecyclerView rvConditions,
      @NonNull RecyclerViewInNestedScrollView rvHandCards, @NonNull RecyclerView rvResult,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilDeckCardCount,
      @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnDetails = btnDetails;
    this.btnMinusOne = btnMinusOne;
    this.btnNew = btnNew;
    this.btnPlusOne = btnPlusOne;
    this.btnReset = btnReset;
    this.btnViewExample = btnViewExample;
    this.containerSum = containerSum;
    this.cvContainer = cvContainer;
    this.etHandCardsCount = etHandCardsCount;
    this.llCounts = llCounts;
    this.llShortcuts = llShortcuts;
    this.menuDeckCardCount = menuDeckCardCount;
    this.rvConditions = rvConditions;
    this.rvHandCards = rvHandCards;
    this.rvResult = rvResult;
    this.scrollView = scrollView;
    this.tilDeckCardCount = tilDeckCardCount;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller adds
    // getRoot wherever the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent, which bind
    // needs; parent only supplies layout params. The addView below attaches it instead, and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculatorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break out of the labeled block, it holds the id
    // of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_calculate;
      MaterialButton btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_details;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_minus_one;
      MaterialButton btnMinusOne = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusOne == null) {
        break missingId;
      }

      id = R.id.btn_new;
      MaterialButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_plus_one;
      MaterialButton btnPlusOne = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusOne == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_view_example;
      MaterialButton btnViewExample = ViewBindings.findChildViewById(rootView, id);
      if (btnViewExample == null) {
        break missingId;
      }

      id = R.id.container_sum;
      LinearLayout containerSum = ViewBindings.findChildViewById(rootView, id);
      if (containerSum == null) {
        break missingId;
      }

      id = R.id.cv_container;
      MaterialCardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.et_hand_cards_count;
      EditText etHandCardsCount = ViewBindings.findChildViewById(rootView, id);
      if (etHandCardsCount == null) {
        break missingId;
      }

      id = R.id.ll_counts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.ll_shortcuts;
      LinearLayout llShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (llShortcuts == null) {
        break missingId;
      }

      id = R.id.menu_deck_card_count;
      AutoCompleteTextView menuDeckCardCount = ViewBindings.findChildViewById(rootView, id);
      if (menuDeckCardCount == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.rv_hand_cards;
      RecyclerViewInNestedScrollView rvHandCards = ViewBindings.findChildViewById(rootView, id);
      if (rvHandCards == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      // scroll_view and tv_title are also looked up by the settings binding. The R ids are shared,
      // but the search runs only inside this root's tree, so the views found here belong to this
      // dialog.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_deck_card_count;
      TextInputLayout tilDeckCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tilDeckCardCount == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogCalculatorBinding((ConstraintLayout) rootView, btnCalculate, btnDetails,
          btnMinusOne, btnNew, btnPlusOne, btnReset, btnViewExample, containerSum, cvContainer,
          etHandCardsCount, llCounts, llShortcuts, menuDeckCardCount, rvConditions, rvHandCards,
          rvResult, scrollView, tilDeckCardCount, tvSum, tvTitle);
    }
    // If et_hand_cards_count were missing, the lookups from btn_calculate through cv_container
    // would succeed and the search would stop there. The message would name et_hand_cards_count,
    // and later views such as rv_result would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
