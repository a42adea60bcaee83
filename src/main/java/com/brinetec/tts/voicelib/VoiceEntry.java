package com.brinetec.tts.voicelib;

/**
 * Represents single voice entry
 */
class VoiceEntry {
private final String voiceId;
private final String voxFile;
private final String langFile;
public String getVoxFile() {
	return voxFile;
}
public String getLangFile() {
	return langFile;
}
public VoiceEntry(String voiceId, String voxFile, String langFile) {
	this.voiceId = voiceId;
	this.voxFile = voxFile;
	this.langFile = langFile;
}

/**
 * Each voiceId must equal the last three package segments that VoiceFiles derives. File names are
 * relative to the brinetec folder on external storage.
 */
private static final VoiceEntry[] voices = {
	new VoiceEntry("cym.gbr.gwyneth", "vox_cy_gwyneth22v", "lang_cy.dat"),
	new VoiceEntry("deu.deu.marlene", "vox_de_marlene22v", "lang_de.dat"),
	new VoiceEntry("eng.aus.nicole", "vox_en_au_nicole22v", "lang_en_au.dat"),
	new VoiceEntry("eng.gbr.amy", "vox_en_gb_amy22v", "lang_en_gb.dat"),
	new VoiceEntry("eng.usa.kendra", "vox_en_us_kendra22v", "lang_en_us.dat"),
	new VoiceEntry("eng.gbr.gwyneth", "vox_en_wls_gwyneth22v", "lang_en_gb_wls.dat"),
	new VoiceEntry("spa.esp.conchita", "vox_es_conchita22v", "lang_es.dat"),
	new VoiceEntry("spa.usa.penelope", "vox_es_us_penelope22v", "lang_es_us.dat"),
	new VoiceEntry("fra.fra.celine", "vox_fr_celine22v", "lang_fr_fr.dat"),
	new VoiceEntry("isl.isl.dora", "vox_is_dora22v", "lang_is.dat"),
	new VoiceEntry("ita.ita.giorgio", "vox_it_giorgio22v", "lang_it.dat"),
	new VoiceEntry("pol.pol.maja", "vox_pl_maja22v", "lang_pl.dat"),
	new VoiceEntry("por.bra.vitoria", "vox_pt_br_vitoria22v", "lang_pt_br.dat"),
	new VoiceEntry("ron.rou.carmen", "vox_ro_carmen22v", "lang_ro.dat"),
}; 

/** Finds voice by its id, may return null! */
public static VoiceEntry findByVoiceId(String voiceId) {
  // Exact, case-sensitive match where the first entry wins, so a duplicate id hides later ones. A
  // null id returns null without throwing.
  for (VoiceEntry e : voices) {
     if (e.voiceId.equals(voiceId)) return e;
  }
  return null;
}
}
