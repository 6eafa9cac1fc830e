package com.tornevio.modulebase.livedata

import androidx.lifecycle.MutableLiveData

//刷新 LiveData 数据
fun MutableLiveData<Int>.update() {
    // Posts the current value again so observers fire. A null value becomes 1.
    postValue(value ?: 1)
}
