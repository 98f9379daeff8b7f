/*
 * Shows one comment: avatar, nickname, star score, text, an optional admin reply and the time,
 * plus a report action. The root stays hidden after construction until setComment fills the fields
 * and shows it, and hide() hides it again. Reporting opens an option dialog and sends the chosen
 * values through ApiUtil's 举报.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bravifen.weread.R;
import com.bravifen.weread.User;
import com.bravifen.weread.databinding.LayoutCommentBinding;
import com.bravifen.weread.http.ApiUtil;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.views.container.ConstraintContainer;

import java.util.HashMap;

import app.ui.DialogHelper;
import app.ui.TextSpanUtils;

public class CommentLayout extends ConstraintContainer {

    private LayoutCommentBinding mBinding;
    private Context mContext;

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mBinding = LayoutCommentBinding.inflate(LayoutInflater.from(context), this);
        mBinding.getRoot().setVisibility(GONE);
    }

    public CommentLayout(Context context) {
        this(context, null);
    }

    public void setComment(Comment comment, OnSeraCallBack<Comment> onSeraCallBack) {
        mBinding.avatarIv.setAvatar(comment.avatar);
        mBinding.nameTv.setText(comment.nickname);
        mBinding.scoreRb.setStar(comment.score);
        mBinding.contentTv.setText(comment.content);
        // A have_admin_reply of 0 hides the reply; any other value shows it, with admin_name
        // highlighted as a prefix in R.color.title_color.
        if (comment.have_admin_reply == 0) {
            mBinding.replyContentTv.setVisibility(GONE);
        } else {
            mBinding.replyContentTv.setVisibility(VISIBLE);
            TextSpanUtils.highlightNamePrefix(mBinding.replyContentTv, comment.admin_name, comment.admin_reply, mContext.getResources().getColor(R.color.title_color));
        }
        mBinding.dateTimeTv.setText(comment.getTime());
        // Each setComment replaces this listener, so a report always refers to the comment set
        // last.
        mBinding.tipOffTv.setOnClickListener(v -> {
            DialogHelper.showOptionDialog(mContext, 1, new DialogHelper.OptionCallback() {
                @Override
                public void onOptionSelected(int reason, int result) {
                    // The params start from User.params() and add comment_id, type as the chosen
                    // reason and dis as the result. For example, reason 2 with result 1 sends
                    // type=2 and dis=1.
                    HashMap<String, Object> params = User.params();
                    params.put("comment_id", comment.id);
                    params.put("type", reason);
                    params.put("dis", result);
                    ApiUtil.get().举报(params);
                    // Only result 1 informs the caller, with code 0 and the comment, so
                    // onSeraCallBack must not be null when that result can come.
                    if (result == 1) {
                        onSeraCallBack.onResult(0, comment);
                    }
                }
            });
        });

        mBinding.getRoot().setVisibility(VISIBLE);
    }

    public void hide() {
        mBinding.getRoot().setVisibility(GONE);
    }
}
