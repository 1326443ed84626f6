/*
 * Drives the PIN entry screen: a twelve-key pad, a four-dot progress row, a back button, and a
 * phrase panel that replaces the keypad when the view model asks for it. Three LiveData values
 * from the view model are registered as local fields 0 to 2. A change sets the matching dirty bit
 * through onFieldChange, and executeBindings then recomputes only the views whose masks intersect
 * the pending bits. Key and button clicks pass through BindingClickListener into
 * _internalCallbackOnClick, which reads the current page at click time and forwards to it. Text
 * typed into the phrase box is picked up by InverseTextListener through getPasswordInput.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import binding.BindingClickListener;
import callback.InternalClickCallback;

import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.main.password.PasswordViewModel;
import com.rallavia.goalllq.module.main.password.PwdInputFragment;

public class FragmentPwdInputBindingImpl extends FragmentPwdInputBinding implements InternalClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_pwd_tip has no binding tag, so this entry places it at slot 20 of the 21-slot array
    // filled by mapBindings.
    sViewsWithIds.put(R.id.tv_pwd_tip, 20);
  }

  /**
   * Tags 4-12 are the keys 1-9, 13 delete, 14 the key 0, 15 OK; the click ids follow the same
   * order, 1-12.
   */
  private static final int KEY_FIRST = 4;
  private static final int KEY_COUNT = 12;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView3;
  /**
   * Index i holds the key at tag KEY_FIRST + i, and its listener reports click id i + 1.
   */
  @NonNull
  private final TextView[] mboundKeys = new TextView[KEY_COUNT];
  @NonNull
  private final View.OnClickListener[] mKeyCallbacks = new View.OnClickListener[KEY_COUNT];
  @NonNull
  private final TextView mboundView16;
  @NonNull
  private final LinearLayout mboundView17;
  @NonNull
  private final EditText mboundView18;
  @NonNull
  private final TextView mboundView19;
  /**
   * These two listeners are attached to the reset and phrase-confirm views and report ids 13 and
   * 14.
   */
  private final View.OnClickListener mCallbackReset;
  private final View.OnClickListener mCallbackConfirm;
  /**
   * Each is created on a binding pass that has a non-null page and is then reused; its fragment is
   * reassigned on later page changes.
   */
  private PwdInputBackListener mPageBack;
  private ResetPasswordAction mPageReset;
  private PwdInputConfirmAction mPageConfirm;
  private final InverseBindingListener mboundView18androidTextAttrChanged = new InverseTextListener(this, 3);
  /**
   * 0x1 input, 0x2 showPhraseInput, 0x4 phrase, 0x8 page, 0x10 viewModel, 0x20 full rebind.
   */
  private long mDirtyFlags = -1;

  public FragmentPwdInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentPwdInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches the three LiveData registrations made in executeBindings.
    super(bindingComponent, root, 3
        , (TextView) bindings[20]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    for (int i = 0; i < KEY_COUNT; i++) {
      // For i from 0 to 11 this reads tags 4 to 15. For example, i = 9 reads tag 13, the delete
      // key, and its listener sends id 10.
      mboundKeys[i] = (TextView) bindings[KEY_FIRST + i];
      mboundKeys[i].setTag(null);
      mKeyCallbacks[i] = new BindingClickListener(this, i + 1);
    }
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (LinearLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (EditText) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    setRootTag(root);
    mCallbackReset = new BindingClickListener(this, 13);
    mCallbackConfirm = new BindingClickListener(this, 14);
    // Sets the full-rebind bit 0x20 in place of the initial -1, so the first pass wires every
    // listener and reads all three live values.
    invalidateAll();
  }

  /**
   * The phrase box, read by InverseTextListener.
   */
  public static EditText getPasswordInput(FragmentPwdInputBindingImpl binding) {
    return binding.mboundView18;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (13 == variableId) {
      setPage((PwdInputFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((PasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable PwdInputFragment page) {
    this.mPage = page;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only property id 0 from local fields 0 to 2 counts. For example, a change in field 1, the
    // showPhraseInput LiveData, sets bit 0x2, so only the visibility block reruns.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PwdInputFragment page = mPage;
    PasswordViewModel viewModel = mViewModel;
    PwdInputBackListener back = null;
    String dots = null;
    boolean valid = false;
    String hint = null;

    // Mask 0x28 means page or full rebind. When page is null, the back listener stays null and is
    // cleared below, while reset and confirm keep their last fragment.
    if ((dirtyFlags & 0x28L) != 0 && page != null) {
      if (mPageBack == null) mPageBack = new PwdInputBackListener();
      mPageBack.setPwdInputFragment(page);
      back = mPageBack;
      if (mPageReset == null) mPageReset = new ResetPasswordAction();
      mPageReset.fragment = page;
      if (mPageConfirm == null) mPageConfirm = new PwdInputConfirmAction();
      mPageConfirm.setPwdInputFragment(page);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Mask 0x31 means input, viewModel or full rebind. Registering the current LiveData, or
      // null, replaces any earlier observation at slot 0.
      MutableLiveData<String> input = viewModel != null ? viewModel.getInput() : null;
      updateLiveDataRegistration(0, input);
      String value = input != null ? input.getValue() : null;
      // The count is capped at four. An input of "12" gives two filled circles followed by two
      // hollow ones, and a six-digit value still fills only all four.
      int length = Math.min(value != null ? value.length() : 0, 4);
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < 4; i++) {
        sb.append(i < length ? '\u25CF' : '\u25CB');
      }
      dots = sb.toString();
    }
    if ((dirtyFlags & 0x32L) != 0) {
      MutableLiveData<Boolean> showPhraseInput = viewModel != null ? viewModel.getShowPhraseInput() : null;
      updateLiveDataRegistration(1, showPhraseInput);
      // A null LiveData or a null value unboxes to false, which keeps the keypad shown and the
      // phrase panel hidden.
      valid = ViewDataBinding.safeUnbox(showPhraseInput != null ? showPhraseInput.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      MutableLiveData<String> phraseData = viewModel != null ? viewModel.phrase : null;
      updateLiveDataRegistration(2, phraseData);
      hint = phraseData != null ? phraseData.getValue() : null;
    }

    if ((dirtyFlags & 0x28L) != 0) {
      this.mboundView1.setOnClickListener(back);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, dots);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The two panels always have opposite visibility: true hides the keypad container and shows
      // the phrase container.
      this.mboundView2.setVisibility(valid ? View.GONE : View.VISIBLE);
      this.mboundView17.setVisibility(valid ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView18, hint);
    }
    // Listeners are attached only on a full rebind because they dispatch through this class and
    // read mPage at click time, so a page change needs no reattachment.
    if ((dirtyFlags & 0x20L) != 0) {
      for (int i = 0; i < KEY_COUNT; i++) {
        mboundKeys[i].setOnClickListener(mKeyCallbacks[i]);
      }
      this.mboundView16.setOnClickListener(mCallbackReset);
      this.mboundView19.setOnClickListener(mCallbackConfirm);
      // The watcher fires mboundView18androidTextAttrChanged after each edit, so
      // InverseTextListener can read the edited phrase.
      TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, mboundView18androidTextAttrChanged);
    }
  }

  /**
   * 1-9 and 11 append that digit, 10 deletes one, 12 confirms, 13 starts a reset by phrase, 14
   * confirms the phrase.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reading mPage here, rather than a cached copy, sends clicks to whichever page is current,
    // and no click is handled while it is null.
    PwdInputFragment page = mPage;
    if (page == null) {
      return;
    }
    if (sourceId >= 1 && sourceId <= 9) {
      page.appendDigit(String.valueOf(sourceId));
    } else if (sourceId == 11) {
      page.appendDigit("0");
    } else if (sourceId == 10) {
      page.handleKeyAction(0);
    } else if (sourceId == 12) {
      page.handleKeyAction(1);
    } else if (sourceId == 13 && mPageReset != null) {
      mPageReset.invoke();
    } else if (sourceId == 14 && mPageConfirm != null) {
      mPageConfirm.invoke();
    }
  }
}
