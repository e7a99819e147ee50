/*
 * Holds the contest shown by ContestFragment as LiveData for data binding. It passes back
 * navigation to the navigation view model that the fragment sets.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Contest
import javax.inject.Inject

class ContestViewModel @Inject constructor(
): ViewModel() {
    private val _contest = MutableLiveData<Contest>()
    val contest: LiveData<Contest> get() = _contest

    var navigationViewModel: NavigationViewModel? = null

    fun setContest(contest: Contest) {
        _contest.value = contest
    }


    /**
     * Does nothing and returns null if navigationViewModel was never set.
     */
    fun goBack() = navigationViewModel?.goBack()
}
