// Stand-in for the CMP helper's TCF types (renamed com.lanrovo.helper) that the first commit lacks: called members only.
// The field type is the served IAB one (com.iabtcf 2.0.10).
package com.lanrovo.helper.core.tcf.helper

typealias FieldDefs = com.iabtcf.utils.FieldDefs
