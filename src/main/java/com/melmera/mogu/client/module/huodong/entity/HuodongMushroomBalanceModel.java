/*
 * Pairs a balance held as a long with an enabled flag. Both default to 0 and false, so an unfilled
 * instance reads as an empty account that cannot be used.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * The user's mushroom account: balance and whether it may be used.
 */
public class HuodongMushroomBalanceModel {
    private long balance;
    private boolean enabled;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
