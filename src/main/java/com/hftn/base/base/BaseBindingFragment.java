package com.hftn.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment whose view is the data binding named by the first ViewDataBinding type argument in
 * its class chain, inflated through that class's static inflate(LayoutInflater, ViewGroup, boolean).
 * The binding lives from onCreateView to onDestroyView.
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends Fragment {
    private VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public VB getBinding() {
        return binding;
    }

    @NonNull
    public VB requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("Fragment " + this + " has no binding: its view is not created or already destroyed.");
        }
        return binding;
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The walk starts at the concrete class, so a type variable passed up by a generic base
        // (such as a Hilt_ class) is skipped in favour of the real binding class.
        for (Class<?> c = getClass(); c != null && c != BaseBindingFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no ViewDataBinding type argument");
    }
}
