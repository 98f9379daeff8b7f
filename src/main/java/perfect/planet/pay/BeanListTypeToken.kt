/*
 * Gson type token for a nullable list of nullable 优惠券 items.
 */
package perfect.planet.pay

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.bean.DiscountPopup as 优惠券

class BeanListTypeToken : TypeToken<List<优惠券?>?>()
