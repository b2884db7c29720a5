/*
 * Keeps a TextView's transformation method and input filters in line with an emoji on/off flag.
 * The constructor's flag selects the helper. One helper always acts. The other first checks on
 * each call whether EmojiCompat is configured, and while it is not, it passes values through and
 * only records the flag. Enabling wraps the transformation method and appends this helper's
 * filter; disabling unwraps the method and strips the filters. The base class's methods all throw.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
   public final EmojiTextViewHelper.TextViewHelperBase helper;

   public static class DisabledTextViewHelper extends EmojiTextViewHelper.TextViewHelperBase {
      /**
       * Does the real work once EmojiCompat is configured; its flag also stores the state while
       * bypassing.
       */
      public final EmojiTextViewHelper.EnabledTextViewHelper delegate;

      public DisabledTextViewHelper(TextView textView) {
         this.delegate = new EmojiTextViewHelper.EnabledTextViewHelper(textView);
      }

      // Nothing is wrapped while EmojiCompat is not configured.
      public final boolean shouldBypass() {
         return !EmojiCompat.isConfigured();
      }

      /**
       * Reads the delegate's flag even while bypassing, so a value set before configuration is
       * still reported.
       */
      @Override
      public boolean isEnabled() {
         return this.delegate.enabled;
      }

      @Override
      public void setAllCaps(boolean allCaps) {
         if (!this.shouldBypass()) {
            this.delegate.setAllCaps(allCaps);
         }

      }

      @Override
      public void setEnabled(boolean enabled) {
         // While bypassing, only the flag is stored and the view is left untouched. The wrapping
         // is applied only by a call made after EmojiCompat is configured.
         if (this.shouldBypass()) {
            this.delegate.enabled = enabled;
         } else {
            this.delegate.setEnabled(enabled);
         }

      }

      @Override
      public InputFilter[] wrapFilters(InputFilter[] filters) {
         return this.shouldBypass() ? filters : this.delegate.wrapFilters(filters);
      }

      @Override
      public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         return this.shouldBypass() ? method : this.delegate.wrapTransformationMethod(method);
      }
   }

   public static class EnabledTextViewHelper extends EmojiTextViewHelper.TextViewHelperBase {
      public boolean enabled;
      /**
       * Each helper has its own filter instance, and the enabled branch of wrapFilters looks for
       * this exact object.
       */
      public final TextViewInputFilter filter;
      public final TextView textView;

      public EnabledTextViewHelper(TextView textView) {
         this.textView = textView;
         this.enabled = true;
         this.filter = new TextViewInputFilter(textView);
      }

      @Override
      public boolean isEnabled() {
         return this.enabled;
      }

      @Override
      public void setAllCaps(boolean allCaps) {
         // Only wraps, on true; false does nothing here, and unwrapping happens in setEnabled.
         if (allCaps) {
            TransformationMethod method = this.wrapTransformationMethod(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(method);
         }

      }

      /**
       * The flag is set first because both wrap methods branch on it. The view's current method
       * and filters are then rewrapped or unwrapped and set back on the view.
       */
      @Override
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
         TransformationMethod method = this.wrapTransformationMethod(this.textView.getTransformationMethod());
         this.textView.setTransformationMethod(method);
         InputFilter[] filters = this.textView.getFilters();
         this.textView.setFilters(this.wrapFilters(filters));
      }

      // When disabled, our filter is removed from the array; when enabled, it is appended unless already present.
      @Override
      public InputFilter[] wrapFilters(InputFilter[] filters) {
         InputFilter[] result;
         int i;
         int j;
         int nextCount;
         int count;
         InputFilter current;
         InputFilter[] copy;
         if (!this.enabled) {
            // Maps array index to filter. Any TextViewInputFilter is matched, not only this
            // helper's own filter.
            SparseArray found = new SparseArray(1);

            SparseArray updated;
            for(i = 0; i < filters.length; found = updated) {
               InputFilter candidate = filters[i];
               updated = found;
               if (candidate instanceof TextViewInputFilter) {
                  updated = found;
                  updated.put(i, filters[i]);
               }

               ++i;
            }

            result = filters;
            // When no match is found, the same array comes back; an empty input also returns
            // itself.
            if (found.size() != 0) {
               i = filters.length;
               // Matched indexes are skipped while copying. Example: [A, F, B] with F at index 1
               // gives a copy of length 2 holding [A, B].
               copy = new InputFilter[filters.length - found.size()];
               count = 0;
               j = 0;

               while(true) {
                  result = copy;
                  if (j >= i) {
                     break;
                  }

                  nextCount = count;
                  if (found.indexOfKey(j) < 0) {
                     copy[count] = filters[j];
                     nextCount = count + 1;
                  }

                  ++j;
                  count = nextCount;
               }
            }

            return result;
         } else {
            count = filters.length;
            i = 0;

            boolean present;
            // Linear search for this helper's own filter, compared by identity.
            while(true) {
               present = false;
               if (i >= count) {
                  break;
               }

               current = filters[i];
               j = i + 1;
               i = j;
               if (current == this.filter) {
                  present = true;
                  break;
               }
            }

            result = filters;
            if (!present) {
               // Appends at the end. Example: [A, B] becomes [A, B, filter], and an empty array
               // becomes [filter].
               copy = new InputFilter[filters.length + 1];
               System.arraycopy(filters, 0, copy, 0, count);
               copy[count] = this.filter;
               result = copy;
            }

            return result;
         }
      }

      @Override
      public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         if (this.enabled) {
            // Password transformations are left bare, and an existing wrapper is kept, so enabling
            // twice does not nest wrappers.
            if (!(method instanceof WrappingTransformationMethod) && !(method instanceof PasswordTransformationMethod)) {
               method = new WrappingTransformationMethod(method);
            }

            return method;
         } else {
            if (method instanceof WrappingTransformationMethod) {
               // Unwraps a single level and returns the method the wrapper was built around; any
               // other method comes back unchanged.
               method = ((WrappingTransformationMethod)method).original;
            }

            return method;
         }
      }
   }

   public static class TextViewHelperBase {
      public boolean isEnabled() {
         throw null;
      }

      public void setAllCaps(boolean allCaps) {
         throw null;
      }

      public void setEnabled(boolean enabled) {
         throw null;
      }

      public InputFilter[] wrapFilters(InputFilter[] filters) {
         throw null;
      }

      public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         throw null;
      }
   }

   public EmojiTextViewHelper(TextView textView, boolean enabled) {
      Preconditions.checkNotNull(textView, "textView cannot be null");
      Object created;
      // A false flag selects the helper that checks EmojiCompat's configuration on every call, and
      // a true flag selects the one that always acts.
      if (!enabled) {
         created = new EmojiTextViewHelper.DisabledTextViewHelper(textView);
      } else {
         created = new EmojiTextViewHelper.EnabledTextViewHelper(textView);
      }

      this.helper = (EmojiTextViewHelper.TextViewHelperBase)created;
   }
}
