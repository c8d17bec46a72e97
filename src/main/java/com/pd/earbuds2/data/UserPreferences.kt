package com.pd.earbuds2.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 用户偏好存储（DataStore）
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")
