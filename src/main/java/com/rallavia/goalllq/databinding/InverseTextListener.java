/*
 * Copies text typed into a bound EditText back into the matching model field, acting as the
 * reverse half of two-way data binding. Each instance is tied to one binding and a listenerId
 * fixed at construction. onChange uses that id to choose the binding class to cast to, the view to
 * read and the field to write. Ids 0, 2 and 3 write into a view model's MutableLiveData, id 1 goes
 * through the binding's own setter, and every other id is treated as the search history binding.
 */
package com.rallavia.goalllq.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.rallavia.goalllq.module.main.MainViewModel;
import com.rallavia.goalllq.module.main.password.PasswordViewModel;
import com.rallavia.goalllq.module.main.search.SearchViewModel;
import com.rallavia.goalllq.module.main.search.open_web.OpenWebViewModel;

public final class InverseTextListener implements InverseBindingListener {

    /**
     * Chooses the branch in onChange, so it must match the concrete binding class passed with it,
     * or the cast there throws ClassCastException.
     */
    public final int listenerId;

    public final ViewDataBinding binding;

    public InverseTextListener (final ViewDataBinding binding, final int id) {
        listenerId = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Each branch reads the view's current text as a String. It writes only when the view
        // model and its LiveData field are non-null, so edits made before a view model is bound
        // are dropped.
        switch (listenerId) {
            case 0 : {
                final ActivityMainBindingImpl bindingImpl = (ActivityMainBindingImpl) binding;
                final String textString =
                        TextViewBindingAdapter.getTextString(bindingImpl.searchEditText);

                MainViewModel mainViewModel = bindingImpl.mViewModel;
                if (mainViewModel != null) {
                    final MutableLiveData<String> searchText = mainViewModel.searchText;
                    if (searchText != null) {
                        // LiveData.setValue must be called on the main thread, the thread where
                        // view text changes are delivered.
                        searchText.setValue(textString);
                    }
                }
                break;
            }
            case 1 : {
                final DialogRenameLayoutBindingImpl mBindingImpl = (DialogRenameLayoutBindingImpl) binding;
                final String textString =
                        TextViewBindingAdapter.getTextString(mBindingImpl.dialogEtUrl);

                String tempValue = mBindingImpl.mContent;
                if (mBindingImpl != null) {
                    // For id 1 no view model is involved, and the text is stored through the
                    // binding's setContent setter.
                    mBindingImpl.setContent(textString);
                }
                break;
            }
            case 2 : {
                final FragmentOpenWebBindingImpl bindingImpl = (FragmentOpenWebBindingImpl) binding;
                final String textString =
                        TextViewBindingAdapter.getTextString(bindingImpl.searchEditText);

                OpenWebViewModel webViewModel = bindingImpl.mViewModel;
                if (webViewModel != null) {
                    final MutableLiveData<String> searchText = webViewModel.searchText;
                    if (searchText != null) {
                        searchText.setValue(textString);
                    }
                }
                break;
            }
            case 3 : {
                final FragmentPwdInputBindingImpl bindingImpl = (FragmentPwdInputBindingImpl) binding;
                final String textString =
                        TextViewBindingAdapter.getTextString(FragmentPwdInputBindingImpl.getPasswordInput(bindingImpl));

                PasswordViewModel passwordViewModel = bindingImpl.mViewModel;
                if (passwordViewModel != null) {
                    final MutableLiveData<String> phrase = passwordViewModel.phrase;
                    if (phrase != null) {

                        phrase.setValue(textString);
                    }
                }
                break;
            }
            default: {
                // Any id other than 0 to 3 lands here, so a different binding type passed with
                // such an id fails this cast.
                final FragmentSearchHistoryListBindingImpl bindingImpl = (FragmentSearchHistoryListBindingImpl) binding;
                final String textString =
                        TextViewBindingAdapter.getTextString(bindingImpl.etText);

                SearchViewModel searchViewModel = bindingImpl.mViewModel;
                if (searchViewModel != null) {
                    final MutableLiveData<String> currentHistory =
                            searchViewModel.currentHistory;
                    if (currentHistory != null) {

                        currentHistory.setValue(textString);
                    }
                }
                break;
            }
        }
    }
}
