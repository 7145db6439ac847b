/*
 * Steps the product screen through colour taps, image taps and spinner picks on stub products 101
 * to 110, then checks which levels appear and which variant is settled. assertPrice is the common
 * end check. idSelectedMahsool must equal the variation id, the price block and buy button must
 * both be visible, and the price text must contain the expected digits. The products differ in
 * their kinds of attribute: some have colour, image and text levels, some only colour, some only
 * image and text, some only text, and one has ten attributes.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Every path leads to the price of exactly the variant picked. */
public class VariantTest extends ScreenTestBase {
    static void assertPrice(VirayeshKhariddCuttingMarket screen, int variant, String price) {
        assertEquals(variant, screen.idSelectedMahsool);
        assertTrue(shown(screen.price_layout));
        assertTrue(shown(screen.btn_complete_pay));
        // contains is used so that currency text or separators around the number don't matter.
        assertTrue(screen.price.getText().toString().contains(price));
    }

    @Test
    public void colourOpensItsOwnImages() {
        // On 101 a colour alone is not a whole choice. It opens the image level with only that
        // colour's two images, so the third image view stays hidden and there is no price yet.
        VirayeshKhariddCuttingMarket screen = open("101");
        tap(screen, screen.color2l);
        assertTrue(shown(screen.imagelayout));
        assertEquals(Arrays.asList("blue-mug", "blue-cup"), screen.option_image_selected_uniq);
        assertTrue(shown(screen.image2l));
        assertFalse(shown(screen.image3l));
        assertFalse(shown(screen.price_layout));
    }

    @Test
    public void colourAloneGivesItsPrice() {
        VirayeshKhariddCuttingMarket screen = open("102");
        // 102 has only a colour level, so tapping the third colour settles variant 10203 at once.
        tap(screen, screen.color3l);
        assertPrice(screen, 10203, "160");
    }

    @Test
    public void colourImageAndTextsGiveThatVariant() {
        VirayeshKhariddCuttingMarket screen = open("101");
        tap(screen, screen.color2l);
        tap(screen, screen.image2l);
        // The first text level offers only the sizes that exist for the chosen colour and image.
        assertEquals(Arrays.asList("Small", "Large"), options(screen.spin1er));
        pick(screen, screen.spin1er, "Large");
        pick(screen, screen.spin2er, "Square");
        assertPrice(screen, 10116, "250");
    }

    @Test
    public void imageFirstGivesThatVariant() {
        // 103 has no colour level, so the image level is the first one offered.
        VirayeshKhariddCuttingMarket screen = open("103");
        tap(screen, screen.image2l);
        pick(screen, screen.spin1er, "Large");
        pick(screen, screen.spin2er, "Long");
        assertPrice(screen, 10308, "170");
    }

    @Test
    public void textOnlyGivesThatVariant() {
        VirayeshKhariddCuttingMarket screen = open("104");
        pick(screen, screen.spin1er, "Medium");
        pick(screen, screen.spin2er, "Linen");
        pick(screen, screen.spin3er, "Loose");
        pick(screen, screen.spin4er, "Long");
        assertPrice(screen, 10416, "250");
        // Re-picking from the second spinner onward rebuilds the later levels. The different
        // variant proves that none of the first path's picks remain.
        pick(screen, screen.spin2er, "Cotton");
        pick(screen, screen.spin3er, "Slim");
        pick(screen, screen.spin4er, "Short");
        assertPrice(screen, 10409, "180");
    }

    @Test
    public void optionNamesInsideOtherNamesStayApart() {
        // Each product has options whose names contain one another, such as "long-scarf" and
        // "scarf", "XL" and "L", or "Extra Long" and "Long". Picking the shorter name must still
        // list both options and give that option's own variant.
        VirayeshKhariddCuttingMarket screen = open("107");
        tap(screen, screen.color2l);
        assertEquals(Arrays.asList("long-scarf", "scarf"), screen.option_image_selected_uniq);
        tap(screen, screen.image2l);
        assertEquals(Arrays.asList("XL", "L"), options(screen.spin1er));
        pick(screen, screen.spin1er, "L");
        assertPrice(screen, 10704, "330");
        screen = open("108");
        tap(screen, screen.image2l);
        assertEquals(Arrays.asList("XL", "L"), options(screen.spin1er));
        pick(screen, screen.spin1er, "L");
        assertPrice(screen, 10803, "420");
        screen = open("109");
        pick(screen, screen.spin1er, "L");
        assertEquals(Arrays.asList("Extra Long", "Long"), options(screen.spin2er));
        pick(screen, screen.spin2er, "Long");
        // With a single option, the spinner selects it by default, and its listener settles the
        // variant during settle without any pick.
        assertEquals(Arrays.asList("Brass"), options(screen.spin3er));
        assertPrice(screen, 10903, "520");
    }

    @Test
    public void anotherColourLeavesNoOptionsOfTheLastOne() {
        // The second colour's first text level must list only its own option, with nothing kept
        // from the first colour's lists.
        VirayeshKhariddCuttingMarket screen = open("110");
        tap(screen, screen.color1l);
        tap(screen, screen.color8l);
        assertEquals(Arrays.asList("Large"), options(screen.spin1er));
        assertPrice(screen, 11008, "670");
    }

    @Test
    public void newPickHidesThePriceUntilTheChoiceIsWhole() {
        VirayeshKhariddCuttingMarket screen = open("101");
        tap(screen, screen.color1l);
        tap(screen, screen.image1l);
        assertTrue(shown(screen.price_layout));
        // A new colour hides the price and the buy button until the image level is chosen again.
        tap(screen, screen.color2l);
        assertFalse(shown(screen.price_layout));
        assertFalse(shown(screen.btn_complete_pay));
        tap(screen, screen.image1l);
        assertPrice(screen, 10109, "180");
    }

    @Test
    public void secondTapClearsTheChoice() {
        VirayeshKhariddCuttingMarket screen = open("101");
        // A second tap on the same colour clears it: the image level hides and selectedColorLayout
        // becomes empty. The same holds for an image on 103, where the first text level hides too.
        tap(screen, screen.color2l);
        tap(screen, screen.color2l);
        assertFalse(shown(screen.imagelayout));
        assertEquals("", screen.selectedColorLayout);
        screen = open("103");
        tap(screen, screen.image2l);
        assertTrue(shown(screen.price_layout));
        tap(screen, screen.image2l);
        assertFalse(shown(screen.text1layout));
        assertFalse(shown(screen.price_layout));
        assertEquals("", screen.selectedImagelayout);
    }

    @Test
    public void levelLeftAsAnyOffersAllItsOptions() {
        // On 105, a level left as "any" offers all of that level's options, not only those tied to
        // the earlier picks.
        VirayeshKhariddCuttingMarket screen = open("105");
        pick(screen, screen.spin1er, "Large");
        assertEquals(Arrays.asList("Plain", "Gift"), options(screen.spin2er));
        pick(screen, screen.spin2er, "Gift");
        assertEquals(Arrays.asList("Box", "Bag"), options(screen.spin3er));
        pick(screen, screen.spin3er, "Box");
        pick(screen, screen.spin4er, "Gold");
        assertPrice(screen, 10502, "110");
    }

    @Test
    public void tenAttributesAreNotSupported() {
        // 106 has ten attributes. The expected toast text is the same string the ninth-level
        // listener shows for ten or more attributes, and the screen finishes.
        VirayeshKhariddCuttingMarket screen = open("106");
        assertEquals("محصول پشتیبانی نمیشود", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
