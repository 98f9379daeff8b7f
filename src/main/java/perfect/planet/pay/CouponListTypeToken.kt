/*
 * Gson type token for reading JSON into a list of nullable CouponBean items.
 */
package perfect.planet.pay

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.pay.CouponBean

class CouponListTypeToken : TypeToken<List<CouponBean?>>()
