/*
 * Gives Gson the full Map<String, String> type despite generic erasure.
 */
package com.pd.earbuds2.membership

import com.google.gson.reflect.TypeToken

class TaskTypeMapToken : TypeToken<Map<String, String>>()
