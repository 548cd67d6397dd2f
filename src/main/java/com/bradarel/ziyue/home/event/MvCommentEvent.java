package com.bradarel.ziyue.home.event;

/**
 * Func: Mv评论 EventBus
 *
 */

public class MvCommentEvent {
}
