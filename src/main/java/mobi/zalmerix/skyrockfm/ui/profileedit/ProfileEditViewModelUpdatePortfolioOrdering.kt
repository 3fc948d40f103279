/*
 * Builds a comma-separated list of portfolio item ids in list order, sends it as the new ordering,
 * and stores the returned portfolio in the cache and the LiveData.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.PortfolioItem
import mobi.zalmerix.skyrockfm.entity.PortfolioOrderRequest

suspend fun ProfileEditViewModel.updatePortfolioOrdering(items: MutableList<PortfolioItem>) {
    val orderR = PortfolioOrderRequest()
    // first puts commas only between ids: ids 5, 0, 9 give "5,9".
    var first = true
    for (item in items) {
        // Items with id 0 are left out of the ordering.
        if (item.id != 0L) {
            if (first) first = false else orderR.list += ","
            orderR.list += item.id.toString()
        }
    }

    val response = api2020.request().setPortfolioOrder(App.sUser!!.id.toLong(), orderR)

    if (response.isSuccessful) {
        App.sPortfolio = response.body()!!
        portfolio.postValue(response.body())
    } else {
        val apiError = api2020.decodeApiError(response.errorBody())
        errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
    }
}
