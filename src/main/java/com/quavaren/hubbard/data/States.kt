/*
 * Pairs each US state and the District of Columbia with its postal abbreviation by array position.
 * NAMES[i] and ABBREVIATIONS[i] name the same place, so a name's index looks up its code.
 */
package com.quavaren.hubbard.data

/**
 * US states and the District of Columbia: full names and postal abbreviations at the same index.
 */
object States {
    /**
     * Holds 51 entries in alphabetical order, with District of Columbia at index 8.
     */
    val NAMES = arrayOf(
        "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut",
        "Delaware", "District of Columbia", "Florida", "Georgia", "Hawaii", "Idaho", "Illinois",
        "Indiana", "Iowa", "Kansas", "Kentucky", "Louisiana", "Maine", "Maryland",
        "Massachusetts", "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana",
        "Nebraska", "Nevada", "New Hampshire", "New Jersey", "New Mexico", "New York",
        "North Carolina", "North Dakota", "Ohio", "Oklahoma", "Oregon", "Pennsylvania",
        "Rhode Island", "South Carolina", "South Dakota", "Tennessee", "Texas", "Utah",
        "Vermont", "Virginia", "Washington", "West Virginia", "Wisconsin", "Wyoming"
    )

    /**
     * Also holds 51 entries, so index 8 gives DC; an entry added to one array needs the same index
     * in the other.
     */
    val ABBREVIATIONS = arrayOf(
        "AL", "AK", "AZ", "AR", "CA", "CO", "CT",
        "DE", "DC", "FL", "GA", "HI", "ID", "IL",
        "IN", "IA", "KS", "KY", "LA", "ME", "MD",
        "MA", "MI", "MN", "MS", "MO", "MT",
        "NE", "NV", "NH", "NJ", "NM", "NY",
        "NC", "ND", "OH", "OK", "OR", "PA",
        "RI", "SC", "SD", "TN", "TX", "UT",
        "VT", "VA", "WA", "WV", "WI", "WY"
    )
}
