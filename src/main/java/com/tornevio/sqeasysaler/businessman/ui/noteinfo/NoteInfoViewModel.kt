/*
 * Activity-shared holder of refreshState, set to (1, true) after an add returns.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel

class NoteInfoViewModel : BaseViewModel() {
    val refreshState = MutableLiveData<Pair<Int, Boolean>>()
}
