/*
 * Sizes a FrameLayout cell to one column's share of a list width and uses padding to make the gaps
 * between columns and rows. Callers chain init, set间距 and setPosition, then call set() to apply
 * width and padding. Logging happens after open() is called.
 */
package com.cyririx.lib.views.decoration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclerItem extends FrameLayout {
    //项目位置
    int position;
    //列表宽度，横间距，竖间距
    float 列表宽度, 横间距, 竖间距;
    //列表项目总数，列数
    int 项数, 列数;

    private boolean log = false;

    @SuppressLint("CustomViewStyleable")
    public RecyclerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void log(String log) {
        if (this.log) {
            Log.i("zzs", log);
        }
    }

    public RecyclerItem init(float 列表宽度, int 项数, int 列数) {
        this.列表宽度 = 列表宽度;
        this.项数 = 项数;
        this.列数 = 列数;
        log("列表宽度 =" + 项数 + "(" + 列数 + ")= " + 列表宽度);
        return this;
    }

    public void open(){
        log = true;
    }

    public void set() {
        //每项虚宽
        float 虚宽 = 列表宽度 / 列数;
        //每项实宽
        float 实宽 = 虚宽 - (横间距 - 横间距 / 列数);
        // 虚宽 is the full cell width and 实宽 is the width left after padding. For width 300, 3
        // columns and spacing 30: 虚宽 = 100 and 实宽 = 100 − (30 − 10) = 80.
        log("[" + position + "]   虚宽 == " + 虚宽 + "         实宽 == " + 实宽);

        // getLayoutParams is null until the view has layout params, so call set() after the item
        // has been added to a parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The cell takes the whole column share, and the gaps are cut out of it as padding.
        layoutParams.width = (int) 虚宽;
        setLayoutParams(layoutParams);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        //根据所在列计算左右缩进
        if (position % 列数 == 0) {
            //第一列：无左缩进
            left = 0;
            // 列数 must be non-zero, or the % throws ArithmeticException. With spacing 30 and 3
            // columns, the first column's right padding is 30 − 10 = 20.
            right = (int) (横间距 - 横间距 / 列数);
        } else if (position % 列数 == 1 && 列数 > 2) {
            //第二列
            left = (int) (横间距 / 列数);
            // Reached only with more than two columns. With 3 columns and spacing 30, the second
            // column gets left 10 and right 15.
            right = (int) (横间距 / 2);
        } else if (position % 列数 == 列数 - 1) {
            //最后一列：无右缩进
            left = (int) (横间距 - 横间距 / 列数);
            // The last column mirrors the first. With 2 columns and spacing 30, it gets left 15
            // and right 0.
            right = 0;
        } else {
            if (position % 列数 == 列数 - 2) {
                //倒数第二列
                left = (int) (横间距 / 2);
                right = (int) (横间距 / 列数);
            } else {
                //中间列：左右缩进均为间距/2
                left = (int) (横间距 / 2);
                right = (int) (横间距 / 2);
            }
        }
        //不在第一行：有上缩进，无下缩进；第一行无缩进
        if (position / 列数 != 0) {
            // Rows after the first get the whole vertical gap as top padding. First-row cells get
            // no top padding.
            top = (int) 竖间距;
            bottom = 0;
        }
        log("[" + position + "]   左缩进 == " + left + "         右缩进 == " + right);
        setPadding(left, top, right, bottom);

    }


    public RecyclerItem setPosition(int position) {
        this.position = position;
        return this;
    }

    public RecyclerItem set间距(float 横间距, float 竖间距) {
        this.横间距 = 横间距;
        this.竖间距 = 竖间距;
        log("横间距 == " + 横间距 + "           竖间距 == " + 竖间距);
        return this;
    }
}
