package perfect.planet.bean;

/**
 * One entry of the task list (app/task/taskList), as the server sends it. taskId and taskDetailId
 * go back to the server when the task is done or its reward claimed; 任务ID (the kind of task) and
 * 子任务ID (1-based place within its group) are not sent: NewTaskResult.任务标记() fills them.
 * status: 0 not done yet, 1 reward claimable, 2 reward received.
 */
public class NewTaskDetail {
    public int taskId;
    public int taskDetailId;
    private int status;
    /** rounds done so far, and how many rounds there are (the ad task) */
    public int statusWaitComplete;
    public int statusMaxLimit;
    public int coins;
    /**
     * Has no setter: it only ever holds what the server sent.
     */
    private int order;
    public String title;
    public String description;
    public String icon;
    public String detailIcon;
    /** short label: the day of a check-in, the minutes of a reading slot */
    public String caption;
    /** text of the button while the task is not done yet */
    public String bottom;

    /**
     * Transient, so they are left out of the serialized form; both stay 0 until
     * NewTaskResult.任务标记() runs.
     */
    public transient int 任务ID;
    public transient int 子任务ID;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder() {
        return order;
    }
}
