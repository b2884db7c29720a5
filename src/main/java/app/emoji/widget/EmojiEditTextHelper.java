/*
 * Adds emoji handling to an EditText. The outer constructor always builds the enabled inner
 * helper. That helper registers a text watcher on the view, installs one editable factory shared
 * by every helper, and later wraps the view's key listener and input connection. Every method of
 * the base class throws, so only the subclass does any work. setEnabled toggles the watcher and,
 * when turning it on, reprocesses the current text against EmojiCompat's load state.
 */
package app.emoji.widget;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;

import java.util.Objects;

public final class EmojiEditTextHelper {
   /**
    * Always holds an EnabledEditTextHelper, because the constructor creates no other kind.
    */
   public final EditTextHelperBase helper;

   public static class EnabledEditTextHelper extends EditTextHelperBase {
      public final EditText editText;
      public final EditTextWatcher watcher;

      /**
       * The flag is passed through unchanged to the watcher. The watcher is attached to the view
       * before the shared factory is installed.
       */
      public EnabledEditTextHelper(EditText editText, boolean flag) {
         this.editText = editText;
         this.watcher = new EditTextWatcher(editText, flag);
         editText.addTextChangedListener(this.watcher);
         // The shared editable factory is created once, with double-checked locking.
         if (SpannableEditableFactory.sharedInstance == null) {
            Object lock = SpannableEditableFactory.LOCK;
            synchronized(lock){
               if (SpannableEditableFactory.sharedInstance == null) {
                  SpannableEditableFactory.sharedInstance = new SpannableEditableFactory();
               }
            }
         }

         // Each helper installs the same factory instance on its own view.
         editText.setEditableFactory(SpannableEditableFactory.sharedInstance);
      }

      /**
       * Nothing happens when the requested state equals the watcher's current one.
       */
      @Override
      public void setEnabled(boolean enabled) {
         EditTextWatcher textWatcher = this.watcher;
         if (textWatcher.enabled != enabled) {
            // A pending init callback held by the watcher is removed from EmojiCompat's callback
            // list under EmojiCompat's write lock, before the flag changes.
            if (textWatcher.initCallback != null) {
               EmojiCompat emojiCompat = EmojiCompat.get();
               EmojiCompat.InitCallback callback = textWatcher.initCallback;
               Objects.requireNonNull(emojiCompat);
               Preconditions.checkNotNull(callback, "initCallback cannot be null");
               emojiCompat.mInitLock.writeLock().lock();

               try {
                  emojiCompat.mInitCallbacks.remove(callback);
               } finally {
                  emojiCompat.mInitLock.writeLock().unlock();
               }
            }

            textWatcher.enabled = enabled;
            // Only enabling processes the existing text; disabling does not touch it here.
            if (enabled) {
               EditTextWatcher.processText(textWatcher.editText, EmojiCompat.get().getLoadState());
            }

         }
      }

      @Override
      public KeyListener wrapKeyListener(KeyListener listener) {
         // A listener that is already wrapped comes back unchanged and null stays null, so
         // repeated calls never nest wrappers.
         return (KeyListener)(listener instanceof WrappingKeyListener ? listener : (listener == null ? null : new WrappingKeyListener(listener)));
      }

      @Override
      public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
         Object result;
         // A connection that is already wrapped is reused as is; any other value, null included,
         // is wrapped together with this view and the editor info.
         if (connection instanceof WrappingInputConnection) {
            result = connection;
         } else {
            result = new WrappingInputConnection(this.editText, connection, info);
         }

         return (InputConnection)result;
      }
   }

   public static class EditTextHelperBase {
      public void setEnabled(boolean enabled) {
         throw null;
      }

      public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
         throw null;
      }

      public KeyListener wrapKeyListener(KeyListener listener) {
         throw null;
      }
   }

   /**
    * A null EditText is rejected here, before any helper or watcher is created.
    */
   public EmojiEditTextHelper(EditText editText, boolean flag) {
      Preconditions.checkNotNull(editText, "editText cannot be null");
      this.helper = new EmojiEditTextHelper.EnabledEditTextHelper(editText, flag);
   }
}
