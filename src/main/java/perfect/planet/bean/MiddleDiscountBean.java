package perfect.planet.bean;

/**
 * EventBus event: the reader's middle page of this chapter is on screen, so its coupon strip
 * (NewReaderCouponLayout) may start its discount.
 */
public class MiddleDiscountBean {
    /**
     * The chapter whose middle page is on screen.
     */
    public int chapterId;
}
