/*
 * Supplies the generic type Gson needs to parse a CommentBean of Comment.
 */
package com.bravifen.weread.ui.activity

import com.google.gson.reflect.TypeToken
import com.bravifen.weread.bean.CommentBean
import com.cyririx.lib.model.Comment

internal class CommentTypeToken : TypeToken<CommentBean<Comment>>()
