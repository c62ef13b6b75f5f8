/*
 * Lists the kits; KitChanger cycles them in its own fixed order.
 */
package KitManager;

public enum Kit {
	EISEN, GOLD, Supersniper, Onehit, Gelb, Angler, Miner, Bäcker, Flammenbogen, FLEISCH;
}
