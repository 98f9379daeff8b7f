/*
 * Gson type token with the same List<CouponBean?> type as CouponListTypeToken.
 */
package perfect.planet.pay

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.pay.CouponBean

class CouponListTypeTokenAlt : TypeToken<List<CouponBean?>>()
