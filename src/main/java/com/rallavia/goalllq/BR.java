/*
 * Maps each data-binding variable name to the int id that ViewDataBinding.setVariable takes, as
 * BaseAdapter does with item, which is 5.
 */
package com.rallavia.goalllq;

public class BR {
  /**
   * Id 0 is the one BaseObservable.notifyChange reports, meaning every property changed.
   */
  public static final int _all = 0;

  public static final int body = 1;

  public static final int cancel = 2;

  public static final int confirm = 3;

  public static final int content = 4;

  public static final int item = 5;

  public static final int list = 6;

  public static final int manage = 7;

  public static final int onClickListener = 8;

  public static final int onItemClick = 9;

  public static final int onItemLongClick = 10;

  public static final int onItemView = 11;

  public static final int onItemViewIds = 12;

  public static final int page = 13;

  public static final int position = 14;

  public static final int showDelete = 15;

  public static final int size = 16;

  public static final int title = 17;

  public static final int url = 18;

  public static final int viewModel = 19;
}
