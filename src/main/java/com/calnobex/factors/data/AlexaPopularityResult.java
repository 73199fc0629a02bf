package com.calnobex.factors.data;

import java.io.Serializable;

/**
 * The Alexa popularity of a site: its rank
 */
public class AlexaPopularityResult implements Serializable {
    private final int rank;

    public AlexaPopularityResult(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }
}
