/*
 * Holds two fixed, read-only lists that the adapters index by position. The first is the song file
 * names. The second is the legal notice entries, each paired with a bold flag.
 * GridRecyclerViewAdapter hands a name from mp3Names to SongItemViewHolder, which passes it on to
 * PlayingActivity on tap. LegalsRecyclerViewAdapter unpacks each legals pair into the text and
 * style flag for LegalsItemViewHolder. Nothing here changes at runtime, so list order is display
 * order.
 */
package pl.oblatra.kcp.config

/**
 * A singleton object, so every adapter reads the same lists without needing an instance.
 */
object Config {
    /**
     * There are 18 names, each prefixed with its 1-based position, which matches the number
     * SongItemViewHolder shows as adapterPosition + 1. The grid only exposes the first 16 of them.
     */
    val mp3Names = listOf("1_piejo_kury_piejo.mp3",
            "2_przemokniete_serca_miast.mp3",
            "3_orla_cien.mp3",
            "4_imie_deszczu.mp3",
            "5_czas_nas_uczy_pogody.mp3",
            "6_anna_m.mp3",
            "7_jej_portret.mp3",
            "8_trojkaty_i_kwadraty.mp3",
            "9_boskie_buenos.mp3",
            "10_jezu_jak_sie_ciesze.mp3",
            "11_zawsze_tam_gdzie_ty.mp3",
            "12_granada.mp3",
            "13_napraw.mp3",
            "14_black_and_white.mp3",
            "15_za_szklem.mp3",
            "16_teksanski.mp3",
            "17_polski.mp3",
            "18_bylam_roza.mp3")

    /**
     * Each Pair is (text, isBold). Only the first entry is true, so LegalsItemViewHolder renders
     * it bold italic and the rest in plain italic. There are 22 entries: four heading lines
     * followed by one credit line per song, in the same order as mp3Names.
     */
    val legals = listOf(Pair("Zgadnij, kto wykonuje cytowaną piosenkę?", true),
            Pair("Na wyłącznej licencji Talpa Content B.V. ⓒ 2018. Wszelkie prawa producenta i podmiotu, któremu przysługują prawa zastrzeżone. Kopiowanie, dystrybucja, wystawianie, wypożyczanie publiczne odtwarzanie oraz nadawanie bez zezwolenia zabronione.", false),
            Pair("Polityka Prywatności: https://app-privacy.example/privacy.html", false),
            Pair("LP. TYTUŁ, KOMPOZYTOR, AUTOR TEKSTU, ARTYSTYCZNE WYKONANIE", false),
            Pair("1. „Piejo kury piejo”, aranżacja: Grzegorz Ciechowski, Piosenka ludowa, Krzysztof Pszona.", false),
            Pair("2. „Opowieść”, Edyta Bartosiewicz, Edyta Bartosiewicz, Krzysztof Pszona.", false),
            Pair("3. „Orła cień”, Robert Janson, Katarzyna Stankiewicz, Krzysztof Pszona.", false),
            Pair("4. „Imię deszczu”, Zdzisław Zioło, Andrzej Piaseczny, Krzysztof Pszona.", false),
            Pair("5. „Czas nas uczy pogody”, Krzesimir Dębski, Jacek Cygan, Krzysztof Pszona.", false),
            Pair("6. „Anna Maria”, Seweryn Krajewski, Krzysztof Dzikowski, Krzysztof Pszona.", false),
            Pair("7. „Jej portret”, Włodzimierz Nahorny, Jonasz Kofta, Krzysztof Pszona. ", false),
            Pair("8. „Trójkąty i kwadraty”, Bogdan Kondracki, Dawid Podsiadło, Karolina Kozak, Krzysztof Pszona. ", false),
            Pair("9. „Boskie Buenos”, Marek Jackowski, Olga Jackowska, Krzysztof Pszona. ", false),
            Pair("10. „Jezu jak się cieszę”, Lech Janerka, Lech Janerka, Krzysztof Pszona. ", false),
            Pair("11. „Zawsze tam, gdzie Ty”, Jan Borysewicz, Jacek Skubikowski, Krzysztof Pszona. ", false),
            Pair("12. „Granda” (Wykonawca Monika Brodka), Monika Brodka, Bartosz Dziedzic, Radowsław Łukasiewicz, Krzysztof Pszona. ", false),
            Pair("13. „Napraw” (Wykonawca LemON), Igor Herbut, Igor Herbut, Krzysztof Pszona. ", false),
            Pair("14. „Black and White” (Wykonawca KOMBI), Grzegorz Skawiński, Jacek Cygan, Krzysztof Pszona. ", false),
            Pair("15. „Za szkłem” (Wykonawca Bracia), Piotr Cugowski, Małgorzata Szpitun, Krzysztof Pszona. ", false),
            Pair("16. „Teksański”, Piotr Banach, Katarzyna Nosowska, Krzysztof Pszona. ", false),
            Pair("17. „Polski” (Wykonawca Human), Krzysztof Patocki, Konstanty Joriadis, Konstanty Joriadis, Krzysztof Pszona. ", false),
            Pair("18. „Byłam Różą”, Goran Bregović, Grzegorz Brzozowicz, Krzysztof Pszona. ", false))
}
