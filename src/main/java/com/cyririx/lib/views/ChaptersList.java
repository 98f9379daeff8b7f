/*
 * Shows a chapter list inside a scroll container and turns a pull past either edge into a
 * page-turn request. addOnScrollListener stores the callback, installs the touch handling and
 * keeps the top and bottom flags current as the scroll changes. A press is recorded on touchView
 * and the drag is measured on the list; a drag past touch slop at an edge reports 201, with 102
 * for the top edge or 103 for the bottom. start shows the matching indicator, sets 加载 and reports
 * 202 when its loading animation ends; end fades the indicator out and reports 204.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutChaptersListBinding;
import com.cyririx.lib.utils.Toast;

public class ChaptersList extends FrameLayout {

    private final Context mContext;
    private final LayoutChaptersListBinding mBinding;
    private final LinearLayoutManager manager;

    /**
     * Receives reports as onResult(0, side, code), where side is 102 for the top edge and 103 for
     * the bottom edge.
     */
    private OnSeraCallBack<Integer> callBack;

    private float downY = 0;                                //手指按下的位置
    private float moveY;                                    //手指滑动的距离
    private boolean isMove;                                 //判断手指是否滑动

    /**
     * True when scrollView's scrollY is 0; it is set in addOnScrollListener, on each scroll change
     * and after end(false).
     */
    private boolean 到顶;
    /**
     * True when the bottom of the scroll content is inside the visible area; end(true) clears it.
     */
    private boolean 到底;
    /**
     * Set by start and cleared only when the fade-out in end finishes; while it is true, both
     * touch listeners ignore events.
     */
    private boolean 加载;

    public ChaptersList(@NonNull Context context) {
        this(context, null);
    }

    public ChaptersList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mBinding = LayoutChaptersListBinding.inflate(LayoutInflater.from(context), this);
        manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.list.setLayoutManager(manager);
        // Both loading indicators start hidden; only start makes one of them visible.
        mBinding.lastLay.setVisibility(GONE);
        mBinding.nextLay.setVisibility(GONE);
    }

    /**
     * 滑动事件
     */

    public void addOnScrollListener(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;
        // The touch listeners are installed only here, so without this call no gesture is
        // reported.
        onTouch();
        // Sets the top flag now, because the observer below runs only when the scroll position
        // changes.
        到顶 = mBinding.scrollView.getScrollY() == 0;
        mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            到顶 = mBinding.scrollView.getScrollY() == 0;
            // The bottom is reached once content bottom <= viewport height + scrollY: a bottom of
            // 2000, a height of 800 and a scrollY of 1200 give 2000 <= 2000, which is true. Short
            // content can make both flags true at once.
            到底 = mBinding.scrollView.getChildAt(0).getBottom() <= mBinding.scrollView.getHeight() + mBinding.scrollView.getScrollY();
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onTouch() {
        // The minimum finger travel, in pixels, before a drag counts as a move.
        final int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        mBinding.touchView.setOnTouchListener((view, motionEvent) -> {
            // The press position is recorded for every gesture, so a drag begun mid-list and carried
            // to an edge is measured from its own press.
            if (!加载) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Raw screen Y is used so that the press on touchView and the moves on the
                    // list are measured in one coordinate space.
                    downY = motionEvent.getRawY();
                    moveY = 0;
                    isMove = false;
                }
            }
            return false;
        });
        mBinding.list.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!加载) {
                    // Each edge is tested on its own; when both flags are true, the sign of the
                    // drag decides the direction.
                    if (到顶) {
                        moveY = move(motionEvent);
                        // move changes moveY only on ACTION_UP after a drag past slop, so after a
                        // fresh press this fires on release: a press at 500 and a release at 620
                        // give 120, a downward pull at the top.
                        if (moveY > 0) {
                            Toast.toast("翻页_上一页");
                            callBack.onResult(0, 102, 201);
                        }
                    }
                    if (到底) {
                        moveY = move(motionEvent);
                        if (moveY < 0) {
                            Toast.toast("翻页_下一页");
                            callBack.onResult(0, 103, 201);
                        }
                    }
                }
                // Returns false so the list still handles the touch itself.
                return false;
            }

            private float move(MotionEvent motionEvent) {
                float mm = motionEvent.getRawY();
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!isMove) {
                        // This latches: once the finger passes slop, moving back inside it keeps
                        // isMove true.
                        isMove = Math.abs(downY - mm) > slop;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (isMove) {
                        // Positive for a downward drag, negative for an upward one.
                        moveY = mm - downY;
                    }
                }
                return moveY;
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mBinding.list.setAdapter(adapter);
    }

    /**
     * Pass true for the bottom indicator and code 103, or false for the top indicator and code
     * 102; 加载 stays set until end's animation finishes.
     */
    public void start(boolean next) {
        加载 = true;
        if (next) {
            mBinding.lastLay.setVisibility(GONE);
            mBinding.nextLay.setVisibility(VISIBLE);
            mBinding.nextLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade_bottom));
            // 202 is reported when this loading animation finishes, not when it starts.
            Animation startAnimation = AnimationUtils.loadAnimation(mContext, R.anim.animation_loading);
            startAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callBack != null) {
                        callBack.onResult(0, 103, 202);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.loadingIv2.startAnimation(startAnimation);
        } else {
            mBinding.nextLay.setVisibility(GONE);
            mBinding.lastLay.setVisibility(VISIBLE);
            mBinding.lastLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade_top));
            Animation startAnimation = AnimationUtils.loadAnimation(mContext, R.anim.animation_loading);
            startAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callBack != null) {
                        callBack.onResult(0, 102, 202);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.loadingIv1.startAnimation(startAnimation);
        }
    }

    /**
     * Clears loading and resets the edge flag only when the fade-out ends, so page turns stay blocked
     * until the animation finishes; code 204 is reported at that point.
     */
    public void end(boolean next) {
        if (next) {
            // Hides the other indicator at once while nextLay fades out.
            mBinding.lastLay.setVisibility(GONE);
            Animation endAnimation = AnimationUtils.loadAnimation(mContext, R.anim.out_fade_bottom);
            endAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.nextLay.setVisibility(GONE);
                    if (callBack != null) {
                        callBack.onResult(0, 103, 204);
                    }
                    加载 = false;
                    // Clearing the bottom flag means a new scroll change must detect the bottom
                    // again before another next-page turn.
                    到底 = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.nextLay.startAnimation(endAnimation);
        } else {
            mBinding.nextLay.setVisibility(GONE);
            Animation endAnimation = AnimationUtils.loadAnimation(mContext, R.anim.out_fade_top);
            endAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.lastLay.setVisibility(GONE);
                    if (callBack != null) {
                        callBack.onResult(0, 102, 204);
                    }
                    加载 = false;
                    // The top flag is recomputed from the real scroll position instead of being
                    // cleared, so if the list is still at the top, a further pull works at once.
                    到顶 = mBinding.scrollView.getScrollY() == 0;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.lastLay.startAnimation(endAnimation);
        }
    }

    /**
     * Only items that the manager has laid out have a view, so for any other position this does
     * nothing; the item's top within the list is used as the target for the outer scroll.
     */
    public void scrollToPosition(int toPosition) {
        View itemView = manager.findViewByPosition(toPosition);
        if (itemView != null) {
            mBinding.scrollView.smoothScrollTo(0, itemView.getTop());
        }
    }

}
