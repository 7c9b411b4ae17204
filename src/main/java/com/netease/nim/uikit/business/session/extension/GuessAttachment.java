/*
 * A rock-paper-scissors hand sent as a chat attachment: the enum ties each hand to the number
 * carried under "value", and parsing maps that number back to a hand.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Rock-paper-scissors: a new attachment throws one hand at random.
 */
public class GuessAttachment extends CustomAttachment {

    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Any number other than 1, 2 or 3 falls through to Shitou, so 0 and 4 both give Shitou and
         * the result is never null.
         */
        static Guess enumOfValue(int value) {
            for (Guess guess : values()) {
                if (guess.value == value) {
                    return guess;
                }
            }
            return Shitou;
        }
    }

    private Guess value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
        // nextInt(3) yields 0 to 2, so adding 1 covers the values 1 to 3, each with the same
        // chance.
        value = Guess.enumOfValue(new Random().nextInt(3) + 1);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue gives 0 when the key is missing, and enumOfValue then turns that 0 into
        // Shitou.
        value = Guess.enumOfValue(data.getIntValue("value"));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value.getValue());
        return data;
    }

    public Guess getValue() {
        return value;
    }
}
