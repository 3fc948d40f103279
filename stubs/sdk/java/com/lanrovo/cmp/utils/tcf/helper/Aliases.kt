// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The TCF v2 field, restriction and publisher-restriction types are the served IAB ones (com.iabtcf 2.0.10).
package com.lanrovo.cmp.utils.tcf.helper

typealias FieldDefs = com.iabtcf.utils.FieldDefs

typealias RestrictionType = com.iabtcf.v2.RestrictionType

typealias PublisherRestrictionEntry = com.iabtcf.encoder.PublisherRestrictionEntry
