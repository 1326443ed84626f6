package widget;

import android.view.ViewGroup;

import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;

/** Full-width layout params of a QMUI bottom sheet item, with a readable priority. */
public class SheetLayoutParams extends QMUIPriorityLinearLayout.LayoutParams {
    private int priority;

    public SheetLayoutParams(int height) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
        super.setPriority(priority);
    }
}
