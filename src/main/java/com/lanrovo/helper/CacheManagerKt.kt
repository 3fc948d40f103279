/*
 * Constants used by CacheManager: preference keys and the values written into restriction strings.
 */
package com.lanrovo.helper

const val PUB_RES = "1"
const val PUB_RES_MF = "1"
/**
 * Base key; savePublisherRestrictions and savePublisherRestrictionsMF add a tag to the end of it.
 */
const val IABTCF_PublisherRestrictions = "IABTCF_PublisherRestrictions"
const val IABTCF_PublisherRestrictions1 = "IABTCF_PublisherRestrictions1"
const val IABTCF_PublisherRestrictions2 = "IABTCF_PublisherRestrictions2"

const val IABTCF_PublisherRestrictions4 = "IABTCF_PublisherRestrictions4"
const val IABTCF_PublisherRestrictions5 = "IABTCF_PublisherRestrictions5"
const val IABTCF_PublisherRestrictions8 = "IABTCF_PublisherRestrictions8"

internal const val STATE_CMP = "cache_state_cmp"
internal const val PREFERENCES_NAME = "com.lanrovo.cmp.pref"
