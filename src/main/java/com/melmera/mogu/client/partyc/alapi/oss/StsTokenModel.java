package com.melmera.mogu.client.partyc.alapi.oss;

/**
 * Temporary OSS credentials; status "200" means they were issued. The same answer as the older
 * version's model.
 */
public class StsTokenModel extends com.melmera.mogu.client.common.oss.StsTokenModel {
}
